import processing.core.PApplet;

public class CrescitaDC extends PApplet {

// CRESCITA PARARELLA
// Crea una pianta con sfumatura colori random partendo dal centro verso i bordi.

final float diametro = 3;
final float passoColore = 0.5f;

final int cFondo = color(255); // colore di fondo
final float cMin = 0; // valori minimi colore rosso e blu
final float cMax = 200; // valori massimi colore rosso e blu

int Xmin, Ymin, Xmax, Ymax;     // x e y minime e massime.
int Xcentro, Ycentro; // Coordinate centro dell'opera
int Xa, Ya;         // Coordinate puntini in movimento
int cPianta;        // colore ultimo puntino 
int c;              // colore del pixel raggiunto

float rosso,verde,blu; // componenti del colore della pianta
boolean rossoUP, bluUP;  // sceglie se il colore deve crescere o dimunire
boolean nuova;           // un click ha chiesto una nuova opera

public void settings() {
  size(500, 500);
  smooth();
}

public void setup() {
  strokeWeight(4);
  
// Variabili in globali per comodita.
  Xcentro = width/2;
  Ycentro = height/2;
  Xmin = 0;
  Ymin = 0;
  Xmax = width-1;
  Ymax = height-1;

  inizia();
}


// Ad ogni click l'opera si sostituisce con una nuova, disegnata nel prossimo frame.
public void mousePressed() {
  nuova = true;
  loop();
}


// Pulisce lo sfondo, crea un pallino al centro e un colore per la pianta.
public void inizia() {
  background(cFondo);
  rosso = random(cMin,cMax);
  verde = 125;
  blu = random(cMin,cMax);
    
  switch((int) random(4)) {
  case 0:
    bluUP = false;
    rossoUP = false;
    break;
  case 1:
    bluUP = false;
    rossoUP = true;
    break;
  case 2:
    bluUP = true;
    rossoUP = false;
    break;
  case 3:
    bluUP = true;
    rossoUP = true;
    break;
  }
  
  nuovoColore();
  ellipse(Xcentro, Ycentro, diametro, diametro);
}


public void draw() {
  if (nuova) {
    nuova = false;
    inizia();
  }
  
  // si prepara il fiLL nuovo
  nuovoColore();
  daCapo();
  
  // Random walk from the centre until it reaches a background pixel. Each frame therefore adds
  // exactly one dot, touching the existing plant.
  do  {
// RAMIFICAZIONI: il puntino si sposta a caso finché trova lo sfondo
    switch((int) random(4)) {
    case 0:
      Xa--;
      if (Xa<Xmin) daCapo();
      break;
    case 1:
      Xa++;
      if (Xa>Xmax) daCapo();
      break;
    case 2:
      Ya--;
      if (Ya<Ymin) daCapo();  
      break;
    case 3:
      Ya++;
      if (Ya>Ymax) daCapo();
      break;
    }
    c = get(Xa, Ya);
   
  } while (c!=cFondo);
  
  ellipse(Xa, Ya, diametro, diametro);
  
  // Growth stops once a dot lands on the border. Out-of-range steps reset to the centre, so a dot
  // is never placed outside the canvas.
  if (!(Xa>Xmin && Xa<Xmax && Ya>Ymin && Ya<Ymax)) noLoop();
  
}


public void daCapo() {
   Xa=Xcentro;
   Ya=Ycentro;
}


public void nuovoColore() {
   // Each call shifts only red or blue by passoColore and reverses direction at cMin or cMax. For example,
   // 199.5 rising reaches 200 and then starts falling.
   switch((int) random(2)){
    case 0:
    if(rossoUP) {
      rosso += passoColore;
         if(rosso>=cMax) rossoUP = false;
       } else {
         rosso -= passoColore;
         if(rosso<=cMin) rossoUP = true;
       }
      break;
    
    case 1: 
      if(bluUP){
         blu += passoColore;
         if(blu>=cMax) bluUP = false;
      } else {
         blu -= passoColore;
         if(blu<=cMin) bluUP = true;
        }
      break;
     
    }
    
    cPianta=color(rosso, verde, blu);
  
   // A semi-transparent outline around an opaque fill.
   stroke(cPianta, 50); 
   fill(cPianta);
}


  public static void main(String[] args) {
    PApplet.main(new String[] { "--bgcolor=#F0F0F0", "CrescitaDC" });
  }
}
